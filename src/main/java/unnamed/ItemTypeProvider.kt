package unnamed

/** The item-type source of a multi-type list item: BRVAH's multi-item entity. */
typealias ItemTypeProvider = com.chad.library.adapter.base.entity.MultiItemEntity
