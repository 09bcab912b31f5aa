package com.zendaren.code;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
    public static final int _all = 0;

    public static final int onClickListener = 1;
}
