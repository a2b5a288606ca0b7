/*
 * Feeds inbox items to a RecyclerView through ListAdapter, which diffs each submitted list on a
 * background thread using InboxItemDiffCallback. Each row shows the item's title and text parsed
 * as HTML. It also shows an attachment icon when the item has HTML content. A tap on the row opens
 * DPNSInboxMessageActivity with the item as an extra.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvelin.dpns.client.android.inbox.R;

public class DPNSInboxMessageListAdapter extends
    ListAdapter<DPNSInboxItem, DPNSInboxMessageListAdapter.InboxItemViewHolder> {
  
  DPNSInboxMessageListAdapter() {
    super(new InboxItemDiffCallback());
  }
  
  @NonNull
  @Override
  public InboxItemViewHolder onCreateViewHolder(@NonNull final ViewGroup pParent, final int pViewType) {
    View v = LayoutInflater.from(pParent.getContext()).inflate(R.layout.dpns_inbox_item_list_item, pParent, false);
    return new InboxItemViewHolder(v);
  }
  
  @Override
  public void onBindViewHolder(@NonNull final InboxItemViewHolder pViewHolder, final int pPosition) {
    DPNSInboxItem item = getItem(pPosition);
    pViewHolder.bind(item);
  }
  
  class InboxItemViewHolder extends RecyclerView.ViewHolder {
    
    private AppCompatTextView title;
    private AppCompatTextView message;
    private AppCompatImageView attachment;
    
    InboxItemViewHolder(@NonNull final View pViewHolder) {
      super(pViewHolder);
      title = pViewHolder.findViewById(R.id.title);
      message = pViewHolder.findViewById(R.id.message);
      attachment = pViewHolder.findViewById(R.id.attachment);
    }
    
    void bind(final DPNSInboxItem pInboxItem) {
      title.setText(getSpannedText(pInboxItem.getTitle()));
      message.setText(getSpannedText(pInboxItem.getText()));
      // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an attachment
      // keep the same layout.
      attachment.setVisibility(pInboxItem.hasHtmlContent() ? View.VISIBLE : View.INVISIBLE);
      itemView.setOnClickListener(pV -> openDetail(pV.getContext(), pInboxItem));
    }
    
    private void openDetail(Context pContext, DPNSInboxItem pInboxItem) {
      Intent intent = new Intent(pContext, DPNSInboxMessageActivity.class);
      // The context comes from the row view, which need not be an Activity; starting an activity
      // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // This key must match the one DPNSInboxMessageActivity reads, or that screen finishes at
      // once.
      intent.putExtra("com.welvelin.dpns.client.android.pnsInboxItem", pInboxItem);
      pContext.startActivity(intent);
    }
    
    private Spanned getSpannedText(final String pText) {
      // Returns null for null or empty text, which the text view displays as empty.
      return !TextUtils.isEmpty(pText) ? Html.fromHtml(pText) : null;
    }
  }
  
  private static class InboxItemDiffCallback extends DiffUtil.ItemCallback<DPNSInboxItem> {
    @Override
    public boolean areItemsTheSame(@NonNull final DPNSInboxItem pOldItem, @NonNull final DPNSInboxItem pNewItem) {
      // The same request ID means the same row, so a changed item is updated in place instead of
      // being removed and reinserted.
      return pOldItem.getRequestId() == pNewItem.getRequestId();
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull final DPNSInboxItem pOldItem, @NonNull final DPNSInboxItem pNewItem) {
      // A row is rebound only when DPNSInboxItem.equals reports a difference between the old and
      // new item.
      return pOldItem.equals(pNewItem);
    }
  }
}
