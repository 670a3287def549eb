package com.torrerix.component.data

/** The knowledge quiz widget's data: its theme colour and background. */
class KnowledgeQuizViewData : BaseJsonViewData()
