package com.torrerix.education.data

// The question banks whose bookmarked questions are kept apart: teacher exams (quality and
// knowledge, by school level), computer exams (text documents, spreadsheets, presentations), none.
enum class TitleType {
    None,
    QualityKindergarten, KnowledgeKindergarten,
    QualityPrimary, KnowledgePrimary,
    QualityMiddle, KnowledgeMiddle,
    TextDocuments, SpreadSheet, Presentations;

    val value: String get() = name
}
