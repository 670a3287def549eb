package unnamed

/**
 * description：支付详情返回对象
 */
data class OrderDetail(
        val orderCreateTime: String,
        val commodityDeadline: String,
        val commodityId: String,
        val commodityName: String,
        val commodityNum: Int,
        val commodityProperty: String,
        val innerOrderId: String,
        val orderAmount: Float,
        val payAmount: Float,
        val payTimeEnd: String,
        val tradeState: String
)
