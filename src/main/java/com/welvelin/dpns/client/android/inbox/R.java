package com.welvelin.dpns.client.android.inbox;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int orderDescendingByDate = 2130969887;
        private attr() {
        }
    }


    public static final class drawable {
        public static int ic_close_inbox_popup = 2131231119;
        public static int ic_inbox_item_attachment = 2131231136;

        private drawable() {
        }
    }

    public static final class id {
        public static int attachment = 2131427444;
        public static int close = 2131427671;
        public static int empty_view = 2131427812;
        public static int list = 2131428066;
        public static int message = 2131428134;
        public static int message_view = 2131428135;
        public static int root = 2131428321;
        public static int title = 2131428494;

        private id() {
        }
    }

    public static final class layout {
        public static int dpns_inbox_item_list_item = 2131624324;
        public static int dpns_inbox_message_list_fragment = 2131624325;
        public static int dpns_inbox_popup_dialog = 2131624326;

        private layout() {
        }
    }


    public static final class string {
        public static int dpns_inbox_message_clear_messages_button_cancel = 2132017358;
        public static int dpns_inbox_message_clear_messages_button_ok = 2132017359;
        public static int dpns_inbox_message_clear_messages_message = 2132017360;
        public static int dpns_inbox_message_clear_messages_title = 2132017361;
        public static int dpns_inbox_message_empty_list = 2132017362;

        private string() {
        }
    }

    public static final class style {
        public static int DPNS_Inbox = 2132083215;

        private style() {
        }
    }

    public static final class styleable {
        public static int DPNSInboxMessageListFragment_orderDescendingByDate = 0;
        public static int[] DPNSInboxMessageListFragment = {2130969887};

        private styleable() {
        }
    }

    public static final class dimen {
        public static int dpns_inbox_message_banner_popup_height = 2131165481;
        public static int dpns_inbox_message_banner_popup_margin = 2131165482;

        private dimen() {
        }
    }
}
