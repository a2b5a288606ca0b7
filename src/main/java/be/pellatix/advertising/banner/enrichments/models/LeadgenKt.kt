package be.pellatix.advertising.banner.enrichments.models
