/*
 * Kotlin extensions that set up AppCompatEditText input. One wraps optional lambdas in a
 * TextWatcher. The others set the numeric or decimal input type and install length or
 * decimal-digit filters. The filter setters assign a new filters array, so whichever is called
 * last wins.
 */
package unnamed

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.addChangeListener(
    beforeChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    onChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    afterChanged: ((s: Editable?) -> Unit)? = null,
) {
    // Every call registers another watcher rather than replacing one, and callbacks left null are
    // skipped.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterChanged?.invoke(s)
        }
    })
}

/**
 * 用于设置文本输入类型 为数字的
 * android:inputType="number"
 */
fun AppCompatEditText.setNumericInputType(){
    this.inputType = InputType.TYPE_CLASS_NUMBER
}

/**
 * 用于设置文本输入类型 为小数的
 * android:inputType="numberDecimal"
 */
fun AppCompatEditText.setDecimalInputType(){
    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}

/**
 * 设置输入文本 的字数不能超过多少
 */
fun AppCompatEditText.setMaxLength(length:Int){
    // Replaces the whole filters array, so any filters set earlier, such as those from
    // setDecimalFilter, are dropped.
    this.filters = arrayOf(
        InputFilter.LengthFilter(length)
    )
}

/**
 *  设置输入小数的 可输入小数的个数 和 总共可输入的位数
 * @param xiaoShuDian 最多设置可输入好多位小数
 * @param maxLength int 代表整个文本可输入的位数
 */
fun AppCompatEditText.setDecimalFilter(xiaoShuDian:Int, maxLength:Int){
    // The input type is set first; the filters below limit what is typed on top of it.
    setDecimalInputType()// 添加输入类性限制
    // Both filters are installed together because assigning filters replaces any existing array; a
    // later setMaxLength call would drop the decimal filter.
    this.filters = arrayOf(
        DecimalDigitsInputFilter2(xiaoShuDian), // 添加校验输入文本小数位数的 Filter
        InputFilter.LengthFilter(maxLength) // 添加限制文本总长度的 Filter
    )
}
