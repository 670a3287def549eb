package com.torrerix.education.data

import com.torrerix.component.data.BaseMultiItemData
import java.io.Serializable

/** Where an error-notebook record comes from; [type] is the label the list shows. */
enum class ErrorNoteBooksEnum(val type: String) {
    KNOWLEDGE_RUN_GAME_LOAD("Knowledge run"),
    IDIOMS_PICK_GAME_LOAD("Idiom pick"),
    NATIVE_LOAD("My notes")
}

/** One record of the error notebook: its way, date, remark, pictures and (for a game) its level. */
data class ErrorNoteBooksData(
    val recordWay: ErrorNoteBooksEnum = ErrorNoteBooksEnum.NATIVE_LOAD,
    val recordDate: Long = System.currentTimeMillis(),
    val recordRemark: String = "",
    val imgUrls: List<NotesUrls> = emptyList(),
    val gameLevel: Int = 0
) : Serializable {
    data class NotesUrls(val imgUrl: String) : Serializable
}

/** The add page's first tile (pick a picture). */
class ErrorNoteBooksAddTitle(itemType: Int, layoutId: Int) : BaseMultiItemData(itemType, layoutId)

/** A picked picture on the add and detail pages. */
class ErrorNoteBooksAddContent(val imgUri: ErrorNoteBooksData.NotesUrls, layoutId: Int) : BaseMultiItemData(1, layoutId)
