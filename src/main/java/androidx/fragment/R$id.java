/*
 * Holds three static integer identifiers for other code to read.
 */
package androidx.fragment;

public final class R$id {
	/**
	 * Private, so no instance can be created.
	 */
	private R$id() {
	}

	public static int fragment_container_view_tag = 2131362528;
	public static int special_effects_controller_view_tag = 2131363430;
	public static int visible_removing_fragment_view_tag = 2131363853;
}
