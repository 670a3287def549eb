package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A to-do of the extra to-do calendar: what, where, from when to when, a note; when made and last changed. */
@Entity(tableName = "extra_todo")
data class ExtraTodoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String? = null,
    val place: String? = null,
    @ColumnInfo(name = "start_millis") val startMillis: Long = 0,
    @ColumnInfo(name = "end_millis") val endMillis: Long = 0,
    val description: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "updated_at") val updatedAt: Long = System.currentTimeMillis()
) : Serializable
