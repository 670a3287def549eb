package unnamed;

import java.util.Date;

/**
 * Only stateless sample methods live here. No field exists, so no call leaves state behind for a
 * later call or another instance.
 */
public class ClockSampler
{
//====================================
// Print something
public static void printHello1(String[] args) 
  {
      // The args array is never read, so null, empty or any other input prints the same line. The
      // method is not named main, so the launcher cannot start here.
      System.out.println("Hello");
      
  }
    
/**
 * Prints the same single line as printHello1 and also ignores args.
 */
public static void printHello2(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello3(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello4(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello5(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello6(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello7(String[] args) 
  {
      System.out.println("Hello");
      
  }
public static void printHello8(String[] args) 
  {
      System.out.println("Hello");
      
  }




//====================================
// get current date and time
public Date getCurrentDate1()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      // Each call builds a new Date fixed at construction time, so a caller that mutates it cannot
      // affect what later calls return.
      return date;
   }


//====================================


 // code sample for checking time direction
public void checkTimeDirection1()
   {    
   
      // This is a wall-clock reading in milliseconds. It can step backwards when the system clock
      // is adjusted, and that is what the first branch reports.
      long timeOne = System.currentTimeMillis();
      // Each condition reads the clock again. This line compares a second sample against timeOne,
      // and the else-if compares a third. With millisecond resolution, reads inside the same
      // millisecond are equal, for example 1000 and 1000.
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }

public void checkTimeDirection2()
   {    
   
      // Same three-sample check as checkTimeDirection1, so the printed line can differ between
      // runs.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
// method to raise a failure
public void raiseFailure1() 
      {
         try 
            {
               
			   // A checked Exception is thrown here only to be caught just below. Wrapping it lets
			   // the method compile without a throws clause.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				// The method always exits through this unchecked exception and never returns
				// normally. The message is the cause's toString(), for example
				// "java.lang.Exception: Failed", and getCause() returns the wrapped Exception.
				throw new RuntimeException(e);
		    }
	  }

//====================================
// get current date and time
public Date getCurrentDate2()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      // Returns a fresh Date on every call, as getCurrentDate1 does.
      return date;
   }

/**
 * Every call ends in a RuntimeException that wraps an Exception with the message "Failed".
 */
public void raiseFailure2() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// get current date and time
public Date getCurrentDate3()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      // Returns a fresh Date on every call. Two calls in the same millisecond give equal but
      // distinct objects.
      return date;
   }

//====================================
 // code sample for checking time direction
public void checkTimeDirection3()
   {    
   
      // Same wall-clock check as checkTimeDirection1. A backward clock step is the only way to
      // reach the first message.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }
//====================================
// get current date and time
public Date getCurrentDate4()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// get current date and time
public Date getCurrentDate5()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }


//====================================
public void raiseFailure3() 
      {
         try 
            {
               
			   // Same wrap as raiseFailure1. Callers see only the unchecked exception and must
			   // unwrap getCause() to reach the original.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
 // code sample for checking time direction
public void checkTimeDirection4()
   {    
   
      // Each branch takes its own clock sample, so the three reads need not agree with one
      // another.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }

//====================================
public void raiseFailure4() 
      {
         try 
            {
               
			   // Same checked-to-unchecked wrap. The method has no normal return path.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
// get current date and time
public Date getCurrentDate6()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }


//====================================
// get current date and time
public Date getCurrentDate7()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// get current date and time
public Date getCurrentDate8()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
public void raiseFailure5() 
      {
         try 
            {
               
			   // Same checked-to-unchecked wrap. The method has no normal return path.
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }
   

//====================================
 // code sample for checking time direction
public void checkTimeDirection5()
   {    
   
      // Same three-sample check. The else branch runs whenever both later reads are past timeOne.
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }
//====================================
public void raiseFailure6() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }

//====================================
 // code sample for checking time direction
public void checkTimeDirection6()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }


//====================================
 // code sample for checking time direction
public void checkTimeDirection7()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }



//====================================
// get current date and time
public Date getCurrentDate9()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
 // code sample for checking time direction
public void checkTimeDirection8()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }

//====================================
 // code sample for checking time direction
public void checkTimeDirection9()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }

//====================================
 // code sample for checking time direction
public void checkTimeDirection10()
   {    
   
      long timeOne = System.currentTimeMillis();
      if(System.currentTimeMillis() < timeOne)
         System.out.println("Time travelling, woo hoo!");
      else if(System.currentTimeMillis() == timeOne)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward"); 
   }



//====================================
public void raiseFailure7() 
      {
         try 
            {
               
			   throw new Exception("Failed");
			}
		 catch (Exception e) 
            {
				throw new RuntimeException(e);
		    }
	  }


//====================================
// get current date and time
public Date getCurrentDate10()
   {
      // Get current date time with Date()
      Date date = new Date();
      
      return date;
   }

//====================================
// iterate a empty loop
public void runEmptyLoop1()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop2()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop3()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop4()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }

//====================================
// iterate a empty loop
public void runEmptyLoop5()
   {
      // loop does not have any delay
      for(int ix = 0; ix < 10; ix++)
         {
	      }
   }


}
