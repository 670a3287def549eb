/*
 * A RecyclerView adapter that lists HappinessChallengeData names beside a star. Tapping a star
 * marks that item selected in its data object and reports its name with true through the callback.
 * Items whose isSelected string is non-empty show a full yellow star when bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.HappinessChallengeLastItemBinding

class LastStringAdapter(private val itemList: List<HappinessChallengeData>,  private val callback: (String,Boolean)->Unit) :
    RecyclerView.Adapter<LastStringAdapter.ViewHolder>() {

    class ViewHolder(private val binding: HappinessChallengeLastItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val star=binding.star
        val text=binding.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HappinessChallengeLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {

            return itemList.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = itemList[position]
        // Any non-empty value counts as selected, not only "true".
        if(data.isSelected!=""){
            holder.star.setImageResource(R.mipmap.star_yellow_full)

        }
        // The click changes the shared data object, so the selection persists when the row is
        // rebound. The view's background is set here, while binding sets the image resource.
        holder.star.setOnClickListener {
            data.isSelected="true"
            callback(data.name,true)
            it.setBackgroundResource(R.mipmap.star_yellow_full)
        }
            holder.text.text = data.name
        }



      fun setSelectable(isSelectable: Boolean) {

    }
}
