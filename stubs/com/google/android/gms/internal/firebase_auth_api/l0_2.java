// TODO-STANDIN
package com.google.android.gms.internal.firebase_auth_api;

public interface l0_2 {
}
