// Stand-in for the application's generated root mapper (databinding's annotation processor is not run): the app module's mapper and the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("nl.bririlio.android.nu");
    }
}
