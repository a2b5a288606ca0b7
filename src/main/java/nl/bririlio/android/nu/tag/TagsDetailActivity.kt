/*
 * Hosts the tag detail fragment and hands it a tag string and a ReadMoreType taken from the launch
 * intent. Callers build that intent with newInstance, which stores both under ARG_TAG and
 * ARG_TYPE. Each time onCreate runs, it first removes any leftover subscribe or update dialogs and
 * then adds a new detail fragment to the main container.
 */
package nl.bririlio.android.nu.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle

import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.tag.dialogs.TagSubscribeDialog
import nl.bririlio.android.nu.tag.dialogs.TagUpdateDialog
import nl.bririlio.android.nu.util.FragmentUtil

/**
 * The `TagsDetailActivity` opens the `TagsDetailFragment` with the extras it needs to start a page.
 *
 */
class TagsDetailActivity : NUToolbarActivity() {

    companion object {

        const val ARG_TAG = "arg_tag"

        const val ARG_TYPE = "type"

        fun newInstance(context: Context, tag: String, type: ReadMoreType): Intent {
            val intent = Intent(context, TagsDetailActivity::class.java)

            val args = Bundle()
            args.putString(ARG_TAG, tag)
            // The type is stored as a Serializable and read back with getSerializable under the
            // same key.
            args.putSerializable(ARG_TYPE, type)
            intent.putExtras(args)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDisplayHomeAsUpEnabled(true)

        // Remove potentially hanging dialog fragments from the FragmentManager.
        removeOldFragments()

        intent.extras?.let {
            // If the intent has no tag, this is null and is passed on to the fragment as it is.
            val tag = it.getString(ARG_TAG, null)

            // The cast throws when the extra is absent or of another type, so intents are expected
            // to come from newInstance.
            val type = it.getSerializable(ARG_TYPE) as ReadMoreType

            FragmentUtil.addFragment(this, R.id.main_container, TagsDetailFragment.newInstance(tag, type))
        }
    }

    /**
     * Removes the TagSubscribeDialog and the TagUpdateDialog from the FragmentManager.
     */
    private fun removeOldFragments() {
        val fragments = supportFragmentManager.fragments
        val beginTransaction = supportFragmentManager.beginTransaction()

        // Only these two dialog types are removed, and every other fragment stays attached.
        fragments.filter { fragment ->
            fragment is TagSubscribeDialog || fragment is TagUpdateDialog
        }.forEach { fragment ->
            beginTransaction.remove(fragment)
        }

        // commitNow finishes the removal before onCreate goes on to add the detail fragment, so
        // the dialogs are gone by the time the new page is in place.
        beginTransaction.commitNow()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_tags_detail
    }

    override fun supportDarkMode(): Boolean = true
}
