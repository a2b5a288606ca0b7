/*
 * Treats a list of folders as one ordered sequence of PlaylistVideo items and tracks the current
 * one. Lookups walk folders and items in order and match the current item by reference, not
 * equals. setFolders must come first, since every method walks _folders unchecked; it also clears
 * the current item.
 */
package nl.zallevel.player.metadata;

import java.util.List;

import nl.zallevel.player.log.GlobalLogger;

public class Playlist {
	
    private static final String TAG = Playlist.class.getName();

    public static final int NO_CURRENT_ITEM = -1;	
	private List<Folder> _folders;
	private PlaylistVideo _currentItem;
	
	
	public List<Folder> getFolders() {
		return _folders;
	}
	public void setFolders(List<Folder> folders) {
		this._folders = folders;
		this._currentItem = null;
	}
	
	public PlaylistVideo getCurrentItem(){
		return _currentItem;
	}
	
	/**
	 * With no current item, returns the first folder's first item, which must exist. Otherwise
	 * returns the item after the current one, crossing folders, or null after the last.
	 */
	public PlaylistVideo getNextItem(){
		if(_currentItem!=null){
			boolean isNextItem = false;
			for(Folder folder : _folders){
				for(PlaylistVideo playlistItem : folder.getItems()){
					if(isNextItem){
						return playlistItem;
					}
					if(_currentItem == playlistItem){
						isNextItem = true;
					}
				}
			}
			if(!isNextItem){
				throw new IllegalStateException("The current video was not found!");
			}
		}else{
			return _folders.get(0).getItems().get(0);
		}
		
		return null;
	}
	
	public int size(){
		int size = 0;
		for(Folder folder : _folders){
			size += folder.getItems().size();
		}
		
		return size;
	}
	
	/**
	 * Flat position across folders: with folders of 2 and 3 items, the second item of the second
	 * folder gives 3.
	 */
	public int getCurrentIndex(){
		if(_currentItem!=null){
			int index=0;
			for(Folder folder : _folders){
				for(PlaylistVideo playlistItem : folder.getItems()){
					if(_currentItem == playlistItem){
						return index;
					}
					index++;
				}
			}
		}else{
			return NO_CURRENT_ITEM;
		}
		
		throw new IllegalArgumentException("Video was not found!");
	}
	
	public int getCurrentFolderIndex(){
		if(_currentItem!=null){
			int index=0;
			for(Folder folder : _folders){
				for(PlaylistVideo playlistItem : folder.getItems()){
					if(_currentItem == playlistItem){
						return index;
					}
				}
				
				index++;
			}
		}else{
			return NO_CURRENT_ITEM;
		}
		
		throw new IllegalArgumentException("Video was not found!");
	}
	
	
	public void setCurrentItem(PlaylistVideo currentItem) {
		this._currentItem = currentItem;

        // Because getCurrentIndex runs here, an item not in the folders throws
        // IllegalArgumentException after already being stored.
        int index = getCurrentIndex();
        GlobalLogger.get().v(TAG, "Set the current playlist item to the position: " + index);
	}
	
	/**
	 * After the last item this stores null, so the next call restarts at the first item.
	 */
	public PlaylistVideo nextItem() {
		_currentItem = getNextItem();
		return _currentItem;
	}
	
	public PlaylistVideo getVideo(String mediaId){
		for(Folder folder : _folders){
			for(PlaylistVideo video : folder.getItems()){
				if(video.getVpaKey().equals(mediaId)){
					return video;
				}
			}
		}
		
		return null;
	}
}
