/*
 * Shows a list of string maps in a spinner. The closed view and every drop-down row display each
 * map's "label" value in place of the map's default text.
 */
package app.giftcode.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * 스피너를 위한 어댑터
 */
class MapSpinnerAdapter(
    context: Context,
    objects: List<Map<String, String>>,
): ArrayAdapter<Map<String, String>>(context, android.R.layout.simple_spinner_item, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super inflates or reuses a simple_spinner_item TextView. Its text is then replaced with
        // the label, so a map without "label" shows no text.
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getItem(position)?.get("label")
        return view
    }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner gets the same label treatment, so the chosen entry matches its
        // drop-down row.
        val view: TextView = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.get("label")
        return view
    }
}
