package se.pridenex.kit.adrequestor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import se.pridenex.kit.http.HttpRequestor;
import se.pridenex.kit.http.HttpTimeout;
import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Creative;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.reflect.ReflectHelper;

public class TicketHandler {

	interface TicketRequestListener {
		void onComplete(List<Ad> ads);
	}
	private HttpRequestor httpRequestor;
	private TicketParser ticketParser;
	private AdRequestor.OnInfoListener onInfoListener;
	/**
	 * The values in the arrayList tracks how many requests that are open. One position contains one ticket.
	 */
	private ArrayList<Integer> activeTicketRequests;
	
	public TicketHandler() {
		httpRequestor = new HttpRequestor();
		// Index is the requestId and the value is the number of HTTP requests still open for that
		// ticket. Entries are never removed.
		activeTicketRequests = new ArrayList<Integer>();
		try {
			ticketParser = new TicketParser();
		} catch (ParserConfigurationException e) {
		}
	}
	
	
	private void activeTicketRequestFinished(List<Ad> ads, TicketRequestListener ticketRequestListener, int requestId) {
		// Decrease the number of open requests for this ticket
		activeTicketRequests.set(requestId, activeTicketRequests.get(requestId)-1);
		
		// Example: a ticket with two wrappers starts at 1 and rises to 3. The main response
		// finishing brings it to 2, then each wrapper brings it to 1 and 0, and onComplete fires
		// once.
		if (activeTicketRequests.get(requestId) == 0) {
			ticketRequestListener.onComplete(ads);
		}
	}
	
	/**
	 * Turns a failed wrapper into an empty inventory ad. Nulling the tag URI stops any further
	 * redirect for it.
	 */
	private void makeAdInventory(Ad ad) {
		// Set general stuff
		ReflectHelper.setPrivateField(ad, "id", "0");
		ReflectHelper.setPrivateField(ad, "type", "inventory");
		
		if (ad instanceof Wrapper) {
			((Wrapper) ad).setVastAdTagUri(null);
		}
		
		// make sure the creative list is never null
		ReflectHelper.setPrivateField(ad, "creatives", new ArrayList<Creative>()  );
		ReflectHelper.setPrivateField(ad, "companions", new ArrayList<Object>()  );
	}
	
	/**
	 * Requires "impression" and "error" lists in both tracking maps. Creatives are paired by
	 * index, and a linear new creative needs a linear original at the same index, else the merge fails.
	 */
	private boolean mergeAds(Ad orginalWrapper, Ad redirectedWrapper) {
		
		List<Creative> creatives = orginalWrapper.getCreatives();
		List<Creative> newCreatives = redirectedWrapper.getCreatives();
		
		String vastTagUri = null;

		if (redirectedWrapper instanceof Wrapper) {
			vastTagUri = ((Wrapper) redirectedWrapper).getVastAdTagUri();	
		}

		// Set general stuff
		ReflectHelper.setPrivateField(orginalWrapper, "vastAdTagUri",  vastTagUri );

		// Merge TrackingUris
		((List) orginalWrapper.getTrackingEvents().get("impression")).addAll((Collection) redirectedWrapper.getTrackingEvents().get("impression"));
		((List) orginalWrapper.getTrackingEvents().get("error")).addAll((Collection) redirectedWrapper.getTrackingEvents().get("error"));
		
		// check if the right amount of creatives were returned
		if (creatives.size() != newCreatives.size()) {
			// amount of creatives did not match
			return false;
		}

		// creatives did match. Merge The two creatives
		for (int i = 0; i < newCreatives.size(); i++) {

			// merge linear creatives
			if (newCreatives.get(i) instanceof LinearCreative) {
				if (!(creatives.get(i) instanceof LinearCreative)) {
					return false;
				}
				LinearCreative linearCreative = (LinearCreative) creatives.get(i);
				LinearCreative newLinearCreative = (LinearCreative) newCreatives.get(i);

				ReflectHelper.setPrivateField(linearCreative, "duration",  newLinearCreative.getDuration() );
				ReflectHelper.setPrivateField(linearCreative, "sequence",  newLinearCreative.getSequence() );
				ReflectHelper.setPrivateField(linearCreative, "clickThroughUri",  newLinearCreative.getClickThroughUri() );
				ReflectHelper.setPrivateField(linearCreative, "mediaFiles",  newLinearCreative.getMediaFiles() );
			
			}
			// Merge tracking uris
			mergeTrackingUris(creatives.get(i), newCreatives.get(i));

		}
		return true;
	}

	private void mergeTrackingUris(Creative originals, Creative siblings) {

		Map<String, List<String>> oTrackingUris = originals.getTrackingEvents();
		Map<String, List<String>> sTrackingUris = siblings.getTrackingEvents();

		// Every key of the sibling must already have a list in the original map, or addAll throws
		// NullPointerException.
		for (String key : sTrackingUris.keySet()) {
			
			List<String> oEvents = oTrackingUris.get(key);
			List<String> sEvents = sTrackingUris.get(key);

			oEvents.addAll(sEvents);
		}
	}
	
	
	private void request3rdPartyTicket(final Wrapper sibling, final ArrayList<Ad> orginals,
						final TicketRequestListener ticketRequestListener, final int requestId, final HttpTimeout timeout) {
		
		// Track ticket request
		activeTicketRequests.set(requestId, activeTicketRequests.get(requestId)+1);
		
		String url = sibling.getVastAdTagUri();
		
		this.httpRequestor.httpRequest(url, new HttpRequestor.HttpRequestListener() {
			
			@Override
			public void onSuccess(String data) {
				String reason;
				try {
					ArrayList<Ad> ads = new ArrayList<Ad>();
					ads.addAll( ticketParser.parse(data));
					

					// This follows the redirect recursively. Each hop raises the count before the
					// current hop's own decrement below.
					if (ads.size() == 1 && mergeAds(sibling,ads.get(0))) {
						// The ad was merged, follow a further redirect if there is one
						if (sibling.getVastAdTagUri() != null) {
							// Request the next 3rd party ticket
							request3rdPartyTicket(sibling, orginals, ticketRequestListener, requestId, timeout);
						}
					} else {
						// Only one ad with a matching number of creatives is allowed to be returned from the 3rd party 
						String message = "The 3rdparty vast call returned invalid number of creatives, need to be " + sibling.getCreatives().size();
						// When the count is not 1, this message replaces the creative-count
						// message.
						if (ads.size() != 1) {
							message = "The 3rd party vast call returned more than one ad";
						}
						onInfoListener.onInfo("invalidResponse", message );
						
						makeAdInventory(sibling);
					}
				} catch(IOException e) {
					reason = "requestFailed";
					onInfoListener.onInfo(reason, "There was a error while reading th 3rd party ticket stream. Reason: " + e.getMessage());
					makeAdInventory(sibling);
				} catch (VastException e) {
					reason = "invalidResponse";
					onInfoListener.onInfo(reason, "Invalid 3rd Party vast2.0 ticket. Reason: " + e.getMessage() );
					makeAdInventory(sibling);
				} catch (SAXException e) {
					reason = "invalidResponse";
					onInfoListener.onInfo(reason, "Ticket parser was unable to parse the 3rd party vast2.0 ticket. Reason: " + e.getMessage());
					makeAdInventory(sibling);
				}
				// request is completed
				activeTicketRequestFinished(orginals, ticketRequestListener, requestId);
			}
			
			@Override
			public void onFail(String message, String reason) {
				onInfoListener.onInfo("requestFailed", "3rd party vast request failed because " + reason );
				
				makeAdInventory(sibling);
				
				// request is completed
				activeTicketRequestFinished(orginals, ticketRequestListener, requestId);
				
			}
		}, timeout);
	}
	
	
	/**
	 * Request a new ticket. Once the ticket request completes it might contain 3rd party tickets.
	 * These tickets will be requested if they exist and the final result will be passed to TicketRequestListener.onComplete().
	 * @param ticketUri
	 * @param listener
	 */
	public void requestTicket(final String ticketUri, final TicketRequestListener listener) {
		requestTicket(new ArrayList<Ad>(), ticketUri, listener);
	}
	
	/**
	 * Request a new ticket and add its ads to the existing ads. Any 3rd party tickets will be requested and the final result will be passed to
	 * TicketRequestListener.onComplete(). The result will contain all merged ads if there are any. 
	 * @param ads
	 * @param ticketUri
	 * @param ticketRequestListener
	 */
	public void requestTicket(final ArrayList<Ad> ads, final String ticketUri, final TicketRequestListener ticketRequestListener) {		
		// Ids are consecutive list indexes, for example 0 for the first call and 1 for the second.
		// Adding at index size() appends.
		final int requestId = activeTicketRequests.size();
		activeTicketRequests.add(requestId, 1);
		
		this.httpRequestor.httpRequest(ticketUri, new HttpRequestor.HttpRequestListener() {

			@Override
			public void onSuccess(String data) {
				String reason;
				
				try {	
					// Parse ticket response
					ads.addAll( ticketParser.parse(data));
				
					// Request any 3rd party tickets 
					for (Ad ad : ads) {
						if (ad instanceof Wrapper && (((Wrapper) ad).getVastAdTagUri() != null)) {
							Wrapper wrapper = (Wrapper) ad;
							
							// Get timeout and start request
							double wrapperTimeout = wrapper.getTimeout() * 1000;
							// Converts the wrapper timeout from seconds to milliseconds and
							// truncates it: 2.5 becomes 2500.
							request3rdPartyTicket( wrapper, ads , ticketRequestListener, requestId, new HttpTimeout((int) (wrapperTimeout)));
						}
					}
					
				} catch(IOException e) {
					reason = "requestFailed";
					onInfoListener.onInfo(reason, "There was a error while reading th pridenex ticket stream. Reason: " + e.getMessage());
					
				} catch (VastException e) {
					reason = "invalidResponse";
					onInfoListener.onInfo(reason, "Invalid pridenex vast2.0 ticket. Reason: " + e.getMessage() );
					
				} catch (SAXException e) {
					reason = "invalidResponse";
					onInfoListener.onInfo(reason, "Ticket parser was unable to parse the pridenex ticket. Reason: " + e.getMessage());
		
				}				
				
				// request is completed
				activeTicketRequestFinished(ads, ticketRequestListener, requestId);
			}
			

			@Override
			public void onFail(String message, String reason) {
				
				// onInfoListener must be set before any response arrives, since it is called
				// without a null check.
				onInfoListener.onInfo("requestFailed", reason );
				// request is completed
				activeTicketRequestFinished(ads, ticketRequestListener, requestId);
			}


		});
	}
	
	public void setOnInfoListener(AdRequestor.OnInfoListener onInfoListener) {
		this.onInfoListener = onInfoListener;
	}

}
