package nl.zallevel.player.metadata;

/**
 * A video that the metadata suggests after the current one: title, poster, duration in seconds
 * and the action that plays it.
 */
public class RelatedVideoData {
	private String _title;
	private String _poster;
	private Integer _duration;
	private Action _action;

	public String getTitle() { return _title; }
	public void setTitle(String title) { _title = title; }
	public String getPoster() { return _poster; }
	public void setPoster(String poster) { _poster = poster; }
	public Integer getDuration() { return _duration; }
	public void setDuration(Integer duration) { _duration = duration; }
	public Action getAction() { return _action; }
	public void setAction(Action action) { _action = action; }
}
