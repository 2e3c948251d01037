/*
 * Has no fields, so Gson ignores every key of the JSON object it is parsed from.
 */
package tv.ixmevo.air_link.model.dto.ping;

public class Ping {
}
