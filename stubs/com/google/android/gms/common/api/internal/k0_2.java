// TODO-STANDIN
package com.google.android.gms.common.api.internal;

public class k0_2 {
}
