package androidx.databinding;

/**
 * The application's mapper: the app module's mapper, which lists the mappers of the modules it
 * depends on, and the modules whose mappers none of those lists name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("nl.bririlio.android.nu.DataBinderMapperImpl");
    addMapper("nl.bririlio.android.core.article.DataBinderMapperImpl");
    addMapper("nl.bririlio.android.core.section.DataBinderMapperImpl");
    addMapper("nl.bririlio.android.livetimeline.DataBinderMapperImpl");
    addMapper("nl.bririlio.android.bannerads.DataBinderMapperImpl");
  }
}
