package com.welvelin.dpns.client.android;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132279301;
    }

    public static final class raw {
        private raw() {
        }

        public static int usertrust = 2131951630;
    }
}
