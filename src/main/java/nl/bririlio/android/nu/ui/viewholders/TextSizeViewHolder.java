/*
 * A list row that shows one text-size choice as a label and a radio button. Clicking the row saves
 * that choice as the font size and posts a TextSizeChangedEvent on the default EventBus. setData
 * stores the option id in the row view's tag and onClick reads it back, so setData must run before
 * the row can be clicked.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSettingsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Text size view holder
 */
public class TextSizeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

   @BindView(R.id.radio_button_label)
   TextView label;
   @BindView(R.id.radio_button)
   RadioButton radioButton;

   public TextSizeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(this);
   }

   /**
    * Set data
    * @param title Title
    * @param checked Checked state
    * @param id ID
    */
   public void setData(String title, boolean checked, int id) {
      label.setText(title);
      radioButton.setChecked(checked);

      // The int is boxed to an Integer tag, which the cast in onClick depends on.
      itemView.setTag(id);
   }

   @Override
   public void onClick(View view) {
      NUSettingsManager.setFontSize((Integer) itemView.getTag());
      // Subscribers to this event type are notified only after the new size has been stored.
      EventBus.getDefault().post(new TextSizeChangedEvent());
   }

   /**
    * The class is non-static, so an event can only be created through a TextSizeViewHolder
    * instance.
    */
   public class TextSizeChangedEvent {
   }
}
