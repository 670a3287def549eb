/*
 * Exposes a current month and a readable, writable selected month as ints.
 */
package unnamed;

public interface MonthPicker {
   int getCurrentMonth();

   int getSelectedMonth();

   void setSelectedMonth(int month);
}
