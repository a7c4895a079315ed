/*
 * Registers the app's own mapper so DataBindingUtil resolves the app's layouts through this merged
 * one.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start (generated style, written by hand): merges the
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlador.gongcheng.DataBinderMapperImpl());
  }
}
