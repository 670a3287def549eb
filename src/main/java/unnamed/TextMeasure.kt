/*
 * Measures text drawn with an Android Paint: font-wide heights that do not depend on the string,
 * the tight pixel bounds of a string and its advance width.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

/**
 * 文本测量工具类
 */
object TextMeasure {

    fun getTextHeight(paint: Paint): Float{
        val fontMetrics = paint.fontMetrics
        // bottom minus top spans the font's full extent, so it is at least descent minus ascent
        // from getTextLineHeight.
        return fontMetrics.bottom - fontMetrics.top
    }

    fun getTextLineHeight(paint: Paint):Float{
        val fontMetrics = paint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }
    fun getTextBounds(paint: Paint,text:String):Rect{
        val bound = Rect()
        paint.getTextBounds(text,0,text.length,bound)
        return bound
    }
    fun getTextSize(paint: Paint,text:String):Pair<Float,Float>{

        val textSize = getTextBounds(paint,text)
        // Both values come from integer bounds, so they are whole numbers, and the width can
        // differ from measureTextWidth, which returns the advance.
        return PairFactory.create(textSize.width().toFloat(),textSize.height().toFloat())
    }
    fun measureTextWidth(paint: Paint,text:String):Float{
        return paint.measureText(text)
    }
}
