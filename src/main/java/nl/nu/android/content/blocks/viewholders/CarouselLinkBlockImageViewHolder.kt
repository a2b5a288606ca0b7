/*
 * Binds one carousel Link to its item layout and, on click, runs the action built from the link's
 * target. In init the holder injects its ActionHandler from the application's content component,
 * so the application context must implement ContentComponentProvider. bind then fills the data
 * binding and replaces the view's click listener.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.nu.android.content.dagger.ContentComponentProvider
import nl.nu.android.content.databinding.BlockCarouselLinkItemBindingImpl
import nl.nu.android.navigation.ActionHandler
import nl.nu.performance.api.client.objects.Link

class CarouselLinkBlockImageViewHolder(private val view : View): RecyclerView.ViewHolder(view) {

    init {
        (view.context.applicationContext as ContentComponentProvider).contentComponent().inject(this)
    }

    @Inject
    internal lateinit var actionHandler : ActionHandler

    fun bind(link: Link){
        val binding = DataBindingUtil.getBinding<BlockCarouselLinkItemBindingImpl>(view)

        if(binding != null) {
            binding.item = link
        }

        view.setOnClickListener {
            val action = actionHandler.createAction(link.target)
            if(action != null) {
                action.execute(view.context)
            } else {
                // When no action can be made for the target, a short toast is shown instead.
                Toast.makeText(view.context,"click!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
