package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.education.view.ReadBookView
import unnamed.StringDecoder

/**
 * The page of the book reader widget: the reading list, made from the widget's data (its JSON in
 * the arguments) as the page builder makes a widget.
 */
class BestBookReaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ReadBookView(requireContext()).apply {
            setDataJson(requireArguments().getString(StringDecoder.decode("")).orEmpty())
            setDataListJson("")
            setViewJson("")
        }
    }
}
