// Stands in for kotlinx.coroutines.Delay, the mark of a dispatcher that schedules delays itself.
package dispatch;

/**
 * Declares nothing; kotlinx's Delay declares scheduleResumeAfterDelay.
 */
public interface Delay
{
}
