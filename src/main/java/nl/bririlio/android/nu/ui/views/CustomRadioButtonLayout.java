/*
 * A LinearLayout that inflates custom_radio_button_layout into itself and binds the label and
 * radio button from it. Each of the four constructors calls init, so the children exist and the
 * fields are set whether the view is built in code or from XML.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

/**
 * Custom radiobutton layout
 */
public class CustomRadioButtonLayout extends LinearLayout{

   @BindView(R.id.radio_button_label)
   TextView label;
   @BindView(R.id.radio_button)
   RadioButton button;

   public CustomRadioButtonLayout(Context context) {
      super(context);
      init();
   }

   public CustomRadioButtonLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public CustomRadioButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
   }

   public CustomRadioButtonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      init();
   }

   private void init(){
      // Passing this as the root attaches the inflated children to this layout and returns the
      // root, so v is this layout. The binding therefore searches its own children.
      View v = View.inflate(getContext(), R.layout.custom_radio_button_layout, this);
      ButterKnife.bind(this, v);
   }
}
