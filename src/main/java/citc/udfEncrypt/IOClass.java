/*
 * Holds a name and phone number as public, mutable strings with default values.
 */
package citc.udfEncrypt;

class IOClass{
	public String Name = "無名氐";
	public String Phone = "0";

	public IOClass() {}

	public void setName(String n){
		this.Name = n;
	}

	public void setPhone(String p){
		this.Phone = p;
	}	

}
