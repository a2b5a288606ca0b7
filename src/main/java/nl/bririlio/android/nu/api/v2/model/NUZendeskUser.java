package nl.bririlio.android.nu.api.v2.model;

/**
 * Request body of a new Zendesk user, nested as user.name and user.email.
 */
public class NUZendeskUser {
	final ZendeskUserContent user;

	public NUZendeskUser(String name, String email) {
		user = new ZendeskUserContent(name, email);
	}

	class ZendeskUserContent {
		final String name;
		final String email;

		ZendeskUserContent(String name, String email) {
			this.name = name;
			this.email = email;
		}
	}
}
