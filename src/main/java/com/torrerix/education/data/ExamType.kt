package com.torrerix.education.data

import java.io.Serializable

// Which bank or widget an exam belongs to (saved notes and wrong questions are kept per type).
enum class ExamType : Serializable {
    None, GoldTopEXM1, GoldTopEXM4, SpringCloud, StepMusic, TIKU1, TIKU2, TIKU3, Computer, Teacher
}
