package com.torrerix.education.data

import java.io.Serializable

// What an exam run is: answering, notes (right answers), wrong questions or starred ones.
enum class ExamAction : Serializable {
    Answer, Note, Wrong, Star
}
