package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One day of learning: minutes spent, poems and idioms learned (table of [unnamed.DayLearnDao]). */
@Entity(tableName = "day_learn_idiom_poem")
data class DayLearnIdiomPoemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val dayLearnLong: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnIdiom: Long = 0,
    val date: Long = 0
)
