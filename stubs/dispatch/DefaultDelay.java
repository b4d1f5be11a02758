// Stands in for kotlinx.coroutines' DefaultDelay, which LimitingDispatcher reads when its dispatcher
// is no Delay; nothing here schedules delays.
package dispatch;

public final class DefaultDelay
{
    public static int value;
}
