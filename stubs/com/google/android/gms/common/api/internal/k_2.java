// TODO-STANDIN
package com.google.android.gms.common.api.internal;

public interface k_2 {
}
