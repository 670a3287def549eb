/*
 * Shows a fixed list of strings in a RecyclerView, one row per string, each row's text view set to
 * the string at its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.databinding.StringlistitemBinding

class StringListAdapter(private val items: List<String>): RecyclerView.Adapter<StringListAdapter.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets RecyclerView attach the row itself; the parent is used only for
        // layout params.
        val binding = StringlistitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    class ViewHolder(private val binding: StringlistitemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: String) {
            binding.text.text = item
        }
    }
}
