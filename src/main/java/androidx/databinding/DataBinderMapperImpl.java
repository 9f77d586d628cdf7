/*
 * Builds the root mapper by adding the app module's mapper once, at construction.
 */
package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name: the app module's mapper, and
 * through its collectDependencies every feature module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kevin.signal.DataBinderMapperImpl());
  }
}
