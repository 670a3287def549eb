package com.torrerix.education.view

import android.graphics.Color
import android.view.View
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import unnamed.stringDecoder

class ExtraTodoItemBinder(private val extraTodoView: ExtraTodoView) :
    Function4<BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>, EducationItemExtraTodoBinding, ExtraTodoEntity, Int, Unit> {

    override fun invoke(
        adapter: BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>,
        binding: EducationItemExtraTodoBinding,
        entity: ExtraTodoEntity,
        i: Int
    ) {
        // Surface and theme colors are read from the host view's data on every bind, so each must
        // be a string that Color.parseColor accepts, or the bind throws.
        binding.container
            .setBackgroundColor(
                Color.parseColor(
                    ExtraTodoView.getViewDataFrom(extraTodoView)
                        .surfaceColor
                )
            )
        binding.titleText
            .setTextColor(Color.parseColor(ExtraTodoView.getViewDataFrom(extraTodoView).themeColor))

        binding.dateText.text = ExtraTodoView.formatDateRangeFor(extraTodoView, entity.startMillis, entity.endMillis)
        binding.titleText.text = entity.title
        binding.descriptionText.text = entity.description
        // A null or blank description hides the description line rather than leaving an empty gap
        // in the row.
        binding.descriptionText.visibility =
            if (entity.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.placeText.text = "${stringDecoder("")}${entity.place}"
        binding.root.setOnClickListener {
            ExtraTodoView.Navigator.launchAddActivity(
                it.context,
                ExtraTodoView.getViewDataFrom(extraTodoView),
                1,
                entity.startMillis,
                entity
            )
        }
        binding.remove.setOnClickListener {
            ExtraTodoView.getViewModelFrom(extraTodoView).removeTodo(entity)
        }
    }
}
