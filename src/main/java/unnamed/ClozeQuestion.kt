package unnamed

// 数据类
data class ClozeQuestion(
    var originalSentence: String? = "", // 原句子
    var blankIndex: Int? = 0, // 空格索引
    val correctAnswer: String? = "", // 正确答案
    val options: List<String>? = emptyList() // 选项列表
)
