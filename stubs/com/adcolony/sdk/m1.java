// Stand-in for AdColony's internal JSON object.
package com.adcolony.sdk;

import org.json.JSONObject;

public class m1 extends JSONObject {
}
