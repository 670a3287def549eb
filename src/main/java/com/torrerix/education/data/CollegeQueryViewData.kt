package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * 查询省份用的view数据，用json实体类
 */
data class CollegeQueryViewData(
    var dataCode: String
) :  BaseJsonViewData()
