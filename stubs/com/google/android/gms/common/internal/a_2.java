// TODO-STANDIN
package com.google.android.gms.common.internal;

public class a_2 {
}
