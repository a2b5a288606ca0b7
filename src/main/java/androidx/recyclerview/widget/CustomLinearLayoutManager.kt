package androidx.recyclerview.widget

import android.content.Context

/**
 * The vertical LinearLayoutManager that the app's lists (menu, sections widget, video overlay) use.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
