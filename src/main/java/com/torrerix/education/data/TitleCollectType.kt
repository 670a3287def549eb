package com.torrerix.education.data

// The two pages of the collection widget: collected exam questions and collected consultations.
enum class TitleCollectType {
    Title, Consult
}
