/*
 * Groups PlaylistVideo items under a title; Playlist walks its folders in order, and their items
 * in order, as one flat sequence.
 */
package nl.zallevel.player.metadata;

import java.util.List;

public class Folder {
	private String _title;
	private List<PlaylistVideo> _items;
	private boolean _isDefaultFolder;
	
	/**
	 * Constructor Folder
	 * @param isDefault whether this is the default folder
	 */
	public Folder(boolean isDefault){
		// The default flag is fixed here, with no setter. Items stay null until setItems, and
		// Playlist iterates them without a null check.
		_isDefaultFolder = isDefault;
	}
	
	public String getTitle() {
		return _title;
	}
	public void setTitle(String title) {
		this._title = title;
	}
	public List<PlaylistVideo> getItems() {
		return _items;
	}
	public void setItems(List<PlaylistVideo> items) {
		this._items = items;
	}
	
	public boolean isDefaultFolder(){
		return _isDefaultFolder;
	}
}
