/*
 * Hosts a RecyclerView of the inbox engine's stored items, with an empty-state view when there are
 * none. The engine is fetched in onCreate. onViewCreated wires the adapter, shows the stored items
 * at once, then asks the engine to download the inbox. A local broadcast receiver, registered from
 * onAttach to onDetach, refreshes the list on inbox updates. The public methods delete, clear or
 * re-download items. Each path that touches the engine checks it for null and skips the work when
 * no context was available in onCreate.
 */
package com.welvelin.dpns.client.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvelin.dpns.client.android.inbox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fragment class for the list of inbox messages.
 *
 */
public class DPNSInboxMessageListFragment extends Fragment {
  
  private DPNSInboxMessageListAdapter adapter;
  private DPNSInboxManager inboxManager;
  private AppCompatTextView emptyView;
  
  /**
   * When true, the engine's list is shown reversed. onInflate can override this from the layout
   * attribute, and setOrderDescendingByDate can override it from code.
   */
  private boolean orderDescendingByDate = true;
  
  private BroadcastReceiver inboxUpdateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context pContext, final Intent pIntent) {
      // A missing count defaults to 0, which updateInboxItems treats as nothing new.
      int newItemsNumber = pIntent.getIntExtra("com.welvelin.dpns.client.android.inbox.newItemsNumber", 0);
      updateInboxItems(newItemsNumber);
    }
  };
  
  
  @Override
  public void onCreate(final Bundle pSavedInstanceState) {
    
    super.onCreate(pSavedInstanceState);
    
    Context context = getContext();
    if (context != null) {
      inboxManager = DPNSInboxManagerEngine.getInstance(context);
    } else if (DPNSLog.LOG_ENABLED) {
      Log.e("DPNS", "Failed to get DPNSInboxManagerEngine instance because context is not available.");
    }
  }
  
  @Override
  public void onInflate(@NonNull Context pContext, @NonNull AttributeSet pAttributeSet, Bundle pSavedInstanceState) {
    super.onInflate(pContext, pAttributeSet, pSavedInstanceState);
  
    TypedArray typedArray =
        pContext.obtainStyledAttributes(
            pAttributeSet,
            R.styleable.DPNSInboxMessageListFragment);
  
    // Defaults to true when the layout sets no orderDescendingByDate attribute.
    orderDescendingByDate = typedArray.getBoolean(
        R.styleable.DPNSInboxMessageListFragment_orderDescendingByDate, true);
    
    typedArray.recycle();
  }
  
  @Override
  public View onCreateView(
      final LayoutInflater pInflater,
      final ViewGroup pContainer,
      final Bundle pSavedInstanceState) {
    return pInflater.inflate(R.layout.dpns_inbox_message_list_fragment, pContainer, false);
  }
  
  @Override
  public void onViewCreated(@NonNull View pView, @Nullable Bundle pSavedInstanceState) {
    super.onViewCreated(pView, pSavedInstanceState);
  
    emptyView = pView.findViewById(R.id.empty_view);
  
    RecyclerView list = pView.findViewById(R.id.list);
    list.setLayoutManager(new LinearLayoutManager(pView.getContext()));
    list.setAdapter(adapter = new DPNSInboxMessageListAdapter());
  
    // Stored items are shown first, so the list is filled before downloadInbox runs.
    updateAdapter();
    updateMessages();
  }
  
  private void updateAdapter() {
    // The copy means reversing never reorders the list the engine returned. It also gives
    // ListAdapter a new instance, since submitList ignores the list it already holds.
    List<DPNSInboxItem> items = new ArrayList<>(getMessages());
    
    if (orderDescendingByDate) {
      Collections.reverse(items);
    }
  
    adapter.submitList(items);
    
    showEmptyViewIfRequired(items.isEmpty());
  }
  
  private List<DPNSInboxItem> getMessages() {
    if (inboxManager != null) {
      return inboxManager.getDownloadedInbox();
    } else {
      if (DPNSLog.LOG_ENABLED) {
        Log.e("DPNS", "Failed to get messages because DPNSInboxManagerEngine is not available.");
      }
      // An empty list leads updateAdapter to show the empty view.
      return new ArrayList<>();
    }
  }
  
  /**
   * Updates the messages in the fragment.
   */
  public void updateMessages() {
    // Only starts the download; the adapter changes later, when updateAdapter or the update
    // broadcast runs.
    if (inboxManager != null) {
      inboxManager.downloadInbox();
    } else if (DPNSLog.LOG_ENABLED) {
      Log.e("DPNS", "Failed to download inbox because DPNSInboxManagerEngine is not available.");
    }
  }
  
  /**
   * Deletes the specified message.
   *
   * @param pMessage the message to delete.
   */
  public void deleteMessage(final DPNSInboxItem pMessage) {
    if (inboxManager != null) {
      inboxManager.removeInboxItem(pMessage);
      // Re-reads the engine's list after removal instead of removing the row from the adapter
      // directly.
      updateAdapter();
    } else if (DPNSLog.LOG_ENABLED) {
      Log.e("DPNS", "Failed to delete inbox message because DPNSInboxManagerEngine is not available.");
    }
  }
  
  /**
   * Clears the messages from the fragment.
   *
   * @param pConfirm whether to show confirmation.
   */
  public void clearMessages(final boolean pConfirm) {
    if (pConfirm) {
      if (getContext() == null) {
        if (DPNSLog.LOG_ENABLED) {
          Log.e("DPNS", "Failed to show clear inbox message because context is not available.");
        }
        return;
      }
  
      // Cancel has no listener, so it only dismisses the dialog and nothing is cleared.
      AlertDialog dialog = new AlertDialog.Builder(getContext())
          .setTitle(R.string.dpns_inbox_message_clear_messages_title)
          .setMessage(R.string.dpns_inbox_message_clear_messages_message)
          .setPositiveButton(
              R.string.dpns_inbox_message_clear_messages_button_ok,
              (pDialog, pWhich) -> clearMessagesInternally())
          .setNegativeButton(
              R.string.dpns_inbox_message_clear_messages_button_cancel,
              null)
          .create();
  
      dialog.show();
    } else {
      clearMessagesInternally();
    }
  }
  
  private void clearMessagesInternally() {
    if (inboxManager != null) {
      inboxManager.clearInbox();
      // Submits an empty list directly instead of re-reading the engine.
      adapter.submitList(new ArrayList<>());
      showEmptyViewIfRequired(true);
    } else if (DPNSLog.LOG_ENABLED) {
      Log.e("DPNS", "Failed to clear messages internally because DPNSInboxManagerEngine is not available.");
    }
  }
  
  @Override
  public void onAttach(@NonNull Context pContext) {
    super.onAttach(pContext);
  
    // Uses the in-process LocalBroadcastManager, so only broadcasts sent through it within this
    // app reach the receiver.
    LocalBroadcastManager.getInstance(pContext).registerReceiver(
        inboxUpdateReceiver, new IntentFilter("com.welvelin.dpns.client.android.ACTION_INBOX_ITEMS_UPDATED"));
  }
  
  @Override
  public void onDetach() {
    if (getContext() != null) {
      LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(inboxUpdateReceiver);
    }
    
    super.onDetach();
  }
  
  private void updateInboxItems(int pNewItemsNumber) {
    // Refreshes when the list is empty or the broadcast reports new items. For example, 5 shown
    // items and a count of 0 skip the refresh, while an empty list re-reads the engine whatever
    // the count.
    if (adapter.getItemCount() <= 0 || pNewItemsNumber != 0) {
      if (inboxManager != null) {
        List<DPNSInboxItem> inboxItems = inboxManager.getDownloadedInbox();
        List<DPNSInboxItem> items = new ArrayList<>(inboxItems);
    
        if (orderDescendingByDate) {
          Collections.reverse(items);
        }
    
        adapter.submitList(items);
    
        showEmptyViewIfRequired(items.isEmpty());
        return;
      }
    }
  
    // Reached both when the engine is missing and when a refresh was skipped, and the same message
    // is logged in either case.
    if (DPNSLog.LOG_ENABLED) {
      Log.e("DPNS", "Failed to update inbox items because DPNSInboxManagerEngine is not available.");
    }
  
    // With an engine, a skipped refresh means the list already has items, so the empty view is
    // hidden; without an engine it is shown.
    showEmptyViewIfRequired(inboxManager == null);
  }
  
  private void showEmptyViewIfRequired(boolean pIsEmpty) {
    emptyView.setVisibility(pIsEmpty ? View.VISIBLE : View.GONE);
  }
  
  /**
   * Only later refreshes use the new order; the list already shown is not re-sorted.
   */
  public void setOrderDescendingByDate(final boolean pOrderDescendingByDate) {
    orderDescendingByDate = pOrderDescendingByDate;
  }
}
