package androidx.databinding;

/**
 * The application's mapper: the app module's mapper, which lists the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("nl.bririlio.android.nu.DataBinderMapperImpl");
  }
}
