// Stand-in for the Noah (Huichuan) ad SDK's RequestInfo: a native request's extra settings. The
// app hands an empty one; the stand-in reads none.
package com.elravo.api;

public class RequestInfo {
}
