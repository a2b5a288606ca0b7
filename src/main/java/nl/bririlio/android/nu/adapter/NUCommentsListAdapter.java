/*
 * Feeds a list of comment rows and "load more" rows from a map keyed by integer, with a parallel
 * key list that fixes row order. setData replaces both collections and notifies the list. getView
 * inflates a layout per content type (31 for load more, 50 for a comment), caches a holder on
 * comment views, binds text and vote styling, and attaches listeners. Binding a load-more row
 * fires LoadMoreListener. Taps on a comment animate its action buttons open or shut and store that
 * state on the model so recycled rows restore it. Vote buttons and the close spinner report to
 * OnOptionClickedListener.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.animation.NUExpandAnimation;
import nl.bririlio.android.nu.models.NUCommentModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.listeners.LoadMoreListener;
import nl.bririlio.android.nu.ui.viewholders.NUTagComment;
import nl.bririlio.android.nu.ui.views.NUSpinner;

public class NUCommentsListAdapter extends BaseAdapter {
	private final LinkedHashMap<Integer, NUContentModel> items = new LinkedHashMap<Integer, NUContentModel>();
	/**
	 * Row position maps to a key here, then to a model in items, so the two must hold the same
	 * keys. getData and getIndexes hand out these live collections: a caller that edits them must
	 * keep both aligned and call notifyDataSetChanged.
	 */
	private final LinkedList<Integer> indexes = new LinkedList<Integer>();
	private final Context context;

	private LoadMoreListener loadMoreListener;
	private OnOptionClickedListener optionClickedListener;
	
	public static final int STATE_LOAD_MORE_CLEAR = 0;
	public static final int STATE_LOAD_MORE_TOP = 1;
	public static final int STATE_LOAD_MORE_BOTTOM = 2;

	public NUCommentsListAdapter(Context context) {
		this.context = context;
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;		
	}

	public void setOptionClickedListener(OnOptionClickedListener optionClickedListener) {
		this.optionClickedListener = optionClickedListener;
	}

	public LinkedHashMap<Integer, NUContentModel> getData() {
		return items;
	}

	public LinkedList<Integer> getIndexes() {
		return indexes;
	}

	/**
	 * Entries are copied, so later changes to the caller's map are not seen. Row order follows the
	 * passed map's iteration order.
	 */
	public void setData(LinkedHashMap<Integer, NUContentModel> data) {
		items.clear();
		items.putAll(data);
		
		indexes.clear();
		indexes.addAll(items.keySet());
		
		// broadcast data change
		notifyDataSetChanged();
	}

	/**
	 * Every row reports disabled, so the list's own item clicks and selection never fire. All
	 * interaction goes through the listeners set on child views in getView.
	 */
	public boolean areAllItemsEnabled() {
		return false;
	}

	public boolean isEnabled(int position) {
		return false;
	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Looks up the key at this position, then the model for that key. LinkedList.get walks the
	 * list, so each lookup costs time proportional to the position.
	 */
	public NUContentModel getItem(int index) {
		return items.get(indexes.get(index));
	}

	/**
	 * Comments return their own id. Any other row returns -1.
	 */
	public long getItemId(int index) {
		long id = -1;
		// content type 50 is a comment
		if (getItem(index).getType() == 50) 
			id = ((NUCommentModel) getItem(index)
				.getContent()).getId();

		return id;
	}	
	
	public View getView(int index, View convertView, ViewGroup parent) {
		NUContentModel item = getItem(index);
		
		View view = convertView;
		// A recycled view is reused only when the type tag stored at inflation equals this item's
		// type. Otherwise a fresh layout is inflated.
		if (view == null ||
				!view.getTag(R.id.tag_type).equals(item.getType())) {
			
			int layout = -1;
			switch (item.getType()) {
				case 31:
					layout = R.layout.row_load_more;
					break;
				case 50:
					layout = R.layout.row_nujij_comment;
					break;
			}
			
			view = View.inflate(context, layout, null);
			// Stores the type so the reuse check above can match this view later.
			view.setTag(R.id.tag_type, item.getType());

			// grab view holders
			if (item.getType() == 50) {
				NUTagComment holder = new NUTagComment();

				// Each comment view owns one animation, reused on every toggle of its button
				// container.
				holder.animation = new NUExpandAnimation(100);
				holder.animation.setInterpolator(new LinearInterpolator());

				// get labels
				holder.tvTitle = (TextView) view.findViewById(R.id.label_nujij_name);
				holder.tvVoteUp = (TextView) view.findViewById(R.id.label_nujij_vote_up);
				holder.tvVoteDown = (TextView) view.findViewById(R.id.label_nujij_vote_down);
				holder.tvComment = (TextView) view.findViewById(R.id.label_nujij_comment);

				// get buttons for actions
				holder.rlContainerButtons = (ViewGroup) view.findViewById(R.id.container_nujij_action_buttons);
				holder.tvButtonVoteUp = (TextView) view.findViewById(R.id.nujij_button_vote_up);
				holder.tvButtonVoteDown = (TextView) view.findViewById(R.id.nujij_button_vote_down);
				holder.tvButtonVoteClose = (TextView) view.findViewById(R.id.nujij_button_spam);

				holder.spinnerVoteClose = (NUSpinner) view.findViewById(R.id.nujij_spinner_spam);
				// The spinner gets its choices only when the layout contains it.
				if (holder.spinnerVoteClose != null) {
            	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.nujij_vote_close, android.R.layout.simple_spinner_item);
            	    
            	    // Specify the layout to use when the list of choices appears
            	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            	    // Apply the adapter to the spinner
            	    holder.spinnerVoteClose.setAdapter(adapter);	
				}
				
				// set tag on item view
				view.setTag(R.id.tag_holder_nujij_comment, holder);				
			}
		}
		
		if (item.getType() == 50) {
			// retrieve comment
			NUCommentModel comment = (NUCommentModel) item.getContent();
			
			// retrieve holder
			NUTagComment holder = (NUTagComment) view.getTag(R.id.tag_holder_nujij_comment);
			
			// init labels
			holder.tvTitle.setText(String.format("%d - %s", comment.getCommentNo(), comment.getCommentor()));
			// needed for html formatting of the comment text
			try {
				// Newlines become <br/> because HTML rendering would otherwise collapse them. If
				// parsing throws, the raw text is shown instead.
				holder.tvComment.setText(Html.fromHtml(comment.getComment().replace("\n", "<br/>")));
			} catch (RuntimeException exc) {
				holder.tvComment.setText(comment.getComment());
			}

			// handle vote up
			holder.tvVoteUp.setText(String.format("+ %d", comment.getVoteUp()));
			// Both branches set colour and background because a recycled view may still carry the
			// other state.
			if (comment.isJustVotedUp()) {
				holder.tvVoteUp.setTextColor(context.getResources().getColor(R.color.white));
				holder.tvVoteUp.setBackgroundResource(R.drawable.nujij_vote_active);
			} else {
				holder.tvVoteUp.setTextColor(context.getResources().getColor(R.color.general_text_color));
				holder.tvVoteUp.setBackgroundResource(R.drawable.nujij_vote);
			}
			
			// handle vote down
			holder.tvVoteDown.setText(String.format("- %d", comment.getVoteDown()));
			if (comment.isJustVotedDown()) {
				holder.tvVoteDown.setTextColor(context.getResources().getColor(R.color.white));
				holder.tvVoteDown.setBackgroundResource(R.drawable.nujij_vote_active);
			} else {
				holder.tvVoteDown.setTextColor(context.getResources().getColor(R.color.general_text_color));
				holder.tvVoteDown.setBackgroundResource(R.drawable.nujij_vote);
			}
			
			// Only comments with a positive id get interaction. Others hide the vote counts and
			// button container and drop the title and comment tap handlers, so a recycled row
			// stops toggling.
			if (comment.getId() > 0) {
				// Visibility comes from the model's expanded flag, which keeps a row's open or
				// shut state across recycling.
				holder.rlContainerButtons.setVisibility(comment.isExpanded() ? View.VISIBLE : View.GONE);
				// New listeners are built on every bind and capture this position and view.
				holder.tvTitle.setOnClickListener(new NUCommentsOnClickListener(index, view));
				holder.tvComment.setOnClickListener(new NUCommentsOnClickListener(index, view));
				holder.tvVoteUp.setOnClickListener(new NUCommentsOnClickListener(index, view));
				holder.tvVoteDown.setOnClickListener(new NUCommentsOnClickListener(index, view));
				
				// These capture the comment object and the current optionClickedListener. A
				// listener set later takes effect only after the row is bound again.
				holder.tvButtonVoteUp.setOnClickListener(new NUCommentsOptionListener(comment, OnOptionClickedListener.TYPE_VOTE_UP, optionClickedListener));
				holder.tvButtonVoteDown.setOnClickListener(new NUCommentsOptionListener(comment, OnOptionClickedListener.TYPE_VOTE_DOWN, optionClickedListener));
				
				// assign listener to spinner to be able to trigger the same item
				NUCommentsCloseItemClickListener commentsCloseItemClickListener = new NUCommentsCloseItemClickListener(index, optionClickedListener);
				holder.spinnerVoteClose.setOnItemSelectedListener(commentsCloseItemClickListener);
				holder.spinnerVoteClose.setOnItemSelectedEvenIfUnchangedListener(commentsCloseItemClickListener);
				
				holder.tvVoteDown.setVisibility(View.VISIBLE);
				holder.tvVoteUp.setVisibility(View.VISIBLE);
			} else {
				holder.tvTitle.setOnClickListener(null);
				holder.tvComment.setOnClickListener(null);
				holder.tvVoteDown.setVisibility(View.GONE);
				holder.tvVoteUp.setVisibility(View.GONE);
				holder.rlContainerButtons.setVisibility(View.GONE);
			}
		}  else if (item.getType() == 31) {
			TextView tvTitle = (TextView) view.findViewById(R.id.row_section_label_title);
			if (tvTitle != null)
				tvTitle.setText(NUApplication.getAppContext().getResources().getString(R.string.busy_loading));
			
			// Binding the row is the trigger, so the callback can fire again each time this row is
			// bound.
			if (loadMoreListener != null) 
				loadMoreListener.onLoadMoreTriggered();
		}

		return view;
	}
	
	/**
	 * Chooses the direction from the container's current visibility rather than the model flag,
	 * then writes the flag so the next bind matches what is shown.
	 */
	private class NUCommentsOnClickListener implements View.OnClickListener {
		private final int position;
		private final View parentView;
		
		public NUCommentsOnClickListener(int position, View view) {
			this.position = position;
			parentView = view;
		}

		public void onClick(View v) {
			NUTagComment holder = (NUTagComment) parentView.getTag(R.id.tag_holder_nujij_comment);
			
			if (holder != null) {
				// The position captured at bind time is resolved against the data as it stands at
				// click time.
				NUCommentModel comment = (NUCommentModel) getItem(position).getContent();
				if (holder.rlContainerButtons.getVisibility() == View.VISIBLE) {
					comment.setExpanded(false);
					holder.animation.setParameters(false, holder.rlContainerButtons);
					holder.rlContainerButtons.startAnimation(holder.animation);
				} else {
					comment.setExpanded(true);
					holder.animation.setParameters(true, holder.rlContainerButtons);
					holder.rlContainerButtons.startAnimation(holder.animation);
				}				
			}
		}
	}	

	/**
	 * Mark values are distinct powers of two (1, 2, 4, 8), so they can be combined as bit flags.
	 * The shown code passes one mark per call.
	 */
	public interface OnOptionClickedListener {
		public static final int TYPE_VOTE_UP = 1;
		public static final int TYPE_VOTE_DOWN = 2;
		public static final int TYPE_VOTE_CLOSE = 3;
		
		public static final int MARK_VOTE_FLAME = 1;
		public static final int MARK_VOTE_SPAM = 2;
		public static final int MARK_VOTE_RUBBISH = 4;
		public static final int MARK_VOTE_HATE = 8;
		
		public void onClick(int type, NUCommentModel comment);
		public void onClick(int type, NUCommentModel comment, int mark);
	}

	private class NUCommentsOptionListener implements View.OnClickListener {
		private final NUCommentModel comment;
		private final int type;
		private final OnOptionClickedListener listener;
		
		public NUCommentsOptionListener(NUCommentModel comment, int type, OnOptionClickedListener listener) {
			this.comment = comment;
			this.type = type;
			this.listener = listener;
		}

		public void onClick(View v) {
			// With no listener set, the click is ignored.
			if (listener != null)
				listener.onClick(getType(), getComment());
		}

		public NUCommentModel getComment() {
			return comment;
		}

		public int getType() {
			return type;
		}
	}
	
	private class NUCommentsCloseItemClickListener implements AdapterView.OnItemSelectedListener {
		private final int position;
		private final OnOptionClickedListener listener;
		/**
		 * False until the first selection callback arrives. That first callback is swallowed and
		 * only later selections are reported.
		 */
		private boolean shouldTrigger;
		
		private NUCommentsCloseItemClickListener(int position, OnOptionClickedListener listener) {
			this.position = position;
			this.listener = listener;
			shouldTrigger = false;
		}

		public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long id) {
			// Negative row ids are ignored.
			if (id >= 0) {
				if (!shouldTrigger) {
					// forcing click on item position 0 to trigger nothing
					shouldTrigger = true;
				} else {
					if (listener != null) {
						// map spinner index to vote mark
						int mark = 0;
						// Maps the chosen spinner row to a mark. For example, row 2 gives
						// MARK_VOTE_RUBBISH (4), and any row past 3 leaves mark at 0.
						if (spinnerPosition == 0)
							mark = OnOptionClickedListener.MARK_VOTE_FLAME;
						else if (spinnerPosition == 1)
							mark = OnOptionClickedListener.MARK_VOTE_SPAM;
						else if (spinnerPosition == 2)
							mark = OnOptionClickedListener.MARK_VOTE_RUBBISH;
						else if (spinnerPosition == 3)
							mark = OnOptionClickedListener.MARK_VOTE_HATE;
						
						listener.onClick(getType(), getComment(), mark);
					}
				}
			}
		}

		public void onNothingSelected(AdapterView<?> adapterView) {
			
		}

		public int getType() {
			return OnOptionClickedListener.TYPE_VOTE_CLOSE;
		}

		public NUCommentModel getComment() {
			// The comment is looked up by the captured position when a choice is made, not when
			// the row was bound.
			return (NUCommentModel) getItem(position).getContent();
		}
	}
}
