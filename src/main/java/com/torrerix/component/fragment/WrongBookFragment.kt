package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.education.view.WrongNotesView
import unnamed.StringDecoder

/**
 * The page of the wrong-question book widget: the wrong-question notebook, made from the widget's
 * data (its JSON in the arguments) as the page builder makes a widget.
 */
class WrongBookFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WrongNotesView(requireContext()).apply {
            setDataJson(requireArguments().getString(StringDecoder.decode("")).orEmpty())
            setDataListJson("")
            setViewJson("")
        }
    }
}
