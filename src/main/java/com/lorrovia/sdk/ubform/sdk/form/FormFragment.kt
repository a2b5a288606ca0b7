/*
 * Builds a form's screen in code from the model that Lorrovia.forms holds under the form id in the
 * fragment's arguments. Each field gets a title label and an input view chosen by its type, and
 * inputs maps each field to its view in page order. Pressing the button collects the answers and
 * shows an error for the first required field left empty. Otherwise it hands the answers and the
 * first rating to Lorrovia.submitForm.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.customViews.UbRatingBar
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotModel
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType

/**
 * Shows a loaded form: its title, the fields of its pages and the send button. Sending waits
 * until every required field is filled in.
 */
class FormFragment : Fragment() {

    /**
     * Insertion order keeps page and field order, so the error in send names the topmost missing
     * field.
     */
    private val inputs = LinkedHashMap<FieldModel, View>()
    private lateinit var errorView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val form = Lorrovia.forms[requireArguments().getString(ARG_FORM_ID)]
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // With no model under this id (never loaded, or removed when the form closed), the view is
        // empty and errorView stays unset; it is only reached through the button, which is not
        // added.
        if (form == null) {
            return column
        }
        column.addView(TextView(context).apply { text = form.title })
        form.pages.flatMap { it.fields }.forEach { field ->
            column.addView(TextView(context).apply { text = field.title })
            val input = when (field.fieldType) {
                FieldType.RATING -> UbRatingBar(context, starStyle())
                FieldType.TEXT -> EditText(context)
                // A screenshot is only shown; send reads no answer from an ImageView.
                FieldType.SCREENSHOT -> ImageView(context).apply {
                    (field as ScreenshotModel).screenshot?.let { setImageBitmap(it) }
                }
            }
            inputs[field] = input
            column.addView(input)
        }
        errorView = TextView(context).apply { visibility = View.GONE }
        column.addView(errorView)
        column.addView(Button(context).apply {
            text = form.buttonText
            setOnClickListener { send(form) }
        })
        return ScrollView(context).apply { addView(column) }
    }

    private fun send(form: FormModel) {
        val answers = LinkedHashMap<String, Any>()
        var rating = 0
        inputs.forEach { (field, input) ->
            when (input) {
                is UbRatingBar -> input.rating.toInt().takeIf { it > 0 }?.let {
                    answers[field.id] = it
                    // The first rated bar in field order sets the reported rating, and 0 means no
                    // bar was rated. For example, bars at 0, 4 and 2 report 4.
                    if (rating == 0) rating = it
                }
                is EditText -> input.text.toString().takeIf { it.isNotBlank() }?.let { answers[field.id] = it }
            }
        }
        // Screenshot fields never block sending, even when required, since they give no answer; a
        // blank text counts as missing.
        val missing = inputs.keys.filter { it.required && it.fieldType != FieldType.SCREENSHOT && it.id !in answers }
        if (missing.isNotEmpty()) {
            errorView.text = getString(R.string.ub_field_error, missing.first().title)
            errorView.visibility = View.VISIBLE
            return
        }
        errorView.visibility = View.GONE
        Lorrovia.submitForm(form, answers, rating)
    }

    private fun starStyle(): HashMap<String, Any> = hashMapOf(
        "numStars" to 5,
        "unselectStarDrawable" to star(Color.LTGRAY),
        "selectStarDrawable" to star(Color.rgb(0xF5, 0xA6, 0x23))
    )

    // STAR_SIZE dp at the screen's density, which the bar's tiles are drawn at: a square with room around it, so that
    // the stars stand apart
    private fun star(color: Int) = (STAR_SIZE * resources.displayMetrics.density).let { size ->
        BitmapDrawable(
            resources,
            Bitmap.createBitmap(resources.displayMetrics, size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888).apply {
                // The square is inset by an eighth on each side: at 48 dp and density 2 the bitmap
                // is 96 px and the rectangle runs from 12 to 84.
                Canvas(this).drawRect(size / 8, size / 8, size * 7 / 8, size * 7 / 8, Paint().apply { this.color = color })
            }
        )
    }

    companion object {
        private const val ARG_FORM_ID = "form_id"
        private const val STAR_SIZE = 48

        /**
         * The form id is kept in the arguments, so a recreated fragment can look its model up
         * again.
         */
        fun newInstance(formId: String) = FormFragment().apply {
            arguments = Bundle().apply { putString(ARG_FORM_ID, formId) }
        }
    }
}
