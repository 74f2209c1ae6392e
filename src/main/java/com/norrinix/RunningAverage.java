package com.norrinix;

public class RunningAverage {
	
	public float sum;
	public int count;

	public void add(float sample){
		sum+=sample;
		count++;
		// halve both to keep the count from overflowing while keeping the average
		if (count == Integer.MAX_VALUE){
			sum = sum/2;
			count = count/2;
		}
	}

	public float average(){
		// An empty average is 0 rather than NaN.
		return count==0? 0 : sum/count;
	}
}
