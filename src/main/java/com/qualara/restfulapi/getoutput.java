/*
 * Serves the output that an earlier request left in the HTTP session. doGet first checks the
 * session and the connection id. It then reads the output type stored under "lastOutputType" and
 * the byte buffer stored under "syntaxOutputStream", and maps the type to a MIME type with
 * getContentType. Finally it streams the bytes to the client. Each failure sends an XML message
 * from ResponseMessages with status 400. Once the try block is reached, the finally step removes
 * the buffer attribute, so a stored buffer cannot be served twice.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class getoutput
 */
public class getoutput extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
    */
    public getoutput() {
    }

    /**
     * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
    */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        // The message helper is built from the request's locale and serves only this request.
        ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());

        // With false, getSession never creates a session, so a request without one gets the
        // invalid-session reply instead of an empty new session.
        HttpSession httpSession = request.getSession(false);
        // XML is the content type for the error replies; a successful send replaces it further
        // down with the output's own MIME type.
        response.setContentType("text/xml");
        response.setCharacterEncoding("UTF-8");
        if (httpSession == null) { //Invalid session
            StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage",
                                                             "IDS_INVALID_HTTP_SESSION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }
        
        String userConnectionID = (String) httpSession.getAttribute("connectionID");
        String connectionidParam = request.getParameter("connectionid");
        // Without a connectionid parameter, the session id itself must equal the session's
        // "connectionID" attribute; with one, the parameter must equal that attribute. Example:
        // session id "S1" with attribute "S1" passes with no parameter, while a parameter "X" is
        // rejected.
        if ((connectionidParam != null && !connectionidParam.equals(userConnectionID))
            || (connectionidParam == null && !httpSession.getId().equals(userConnectionID))) {
            // A missing parameter and a wrong one get different message keys but the same 400
            // status.
            if(connectionidParam == null) {
                StringWriter writer = mResponseUtil.badParameterMessage("connectionid",
                                                                           "IDS_NO_CONNECTION_ID");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
            } else {
                StringWriter writer = mResponseUtil.badParameterMessage("connectionid",
                                                                           "IDS_INVALID_CONNECTION_ID");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
            }
            return;
        }
        
        // Check if a output stream for previous request exist
        Utils.SPSSOutputType lastOutputType = (Utils.SPSSOutputType) httpSession.getAttribute("lastOutputType");
        // A missing type means no output was stored, or it has already been fetched.
        if (lastOutputType == null) {
            StringWriter writer = mResponseUtil.noOutputMessage();
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }

        // set content type
        String contentType = getContentType(lastOutputType);
        // A type with no MIME mapping is dropped together with its buffer, so later calls report
        // no output rather than failing the same way again.
        if (contentType == null) {
            httpSession.removeAttribute("lastOutputType");
            httpSession.removeAttribute("syntaxOutputStream");
            StringWriter writer = mResponseUtil.invalidOutputTypeMessage();
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }
        response.setContentType(contentType);

        // set the data to response
        try {
            // If the buffer attribute is null, toString or writeTo below throws
            // NullPointerException, and the catch turns that into the no-output reply.
            ByteArrayOutputStream outputStream = (ByteArrayOutputStream) httpSession.getAttribute("syntaxOutputStream");
            if (lastOutputType == Utils.SPSSOutputType.HTML) {
                String htmlContent = outputStream.toString();
                // HTML output whose text has neither "<html>" nor "<body" is sent as a zip
                // attachment named output.zip instead of as text/html.
                if (htmlContent.indexOf("<html>") < 0 && htmlContent.indexOf("<body") < 0) {
                    response.setContentType("application/zip");
                    response.setHeader("Content-Disposition", "attachment; filename=output.zip;");
                }
            }
            // The type attribute is removed only after the bytes are written; an IOException from
            // the write leaves the method with only the finally step run.
            outputStream.writeTo(response.getOutputStream());
            httpSession.removeAttribute("lastOutputType");
            outputStream.close();
            outputStream = null;
        } catch (NullPointerException exception) {
            StringWriter writer = mResponseUtil.noOutputMessage();
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
        } finally {
            // This runs on success, on the null-buffer path and on an IOException alike.
            httpSession.removeAttribute("syntaxOutputStream");
        }

    }

    /**
     * Each listed output type maps to one MIME type; TEXT and TABTEXT both map to text/plain. Any
     * other value reaches default and yields null, which doGet reports as an invalid output type.
     * doGet only calls this after checking that the type is not null.
     */
    private String getContentType(Utils.SPSSOutputType outputType)
    {
      String contentType = null;
      switch (outputType) {
          case SPV:
              contentType = "application/x-vnd.spss-statistics-viewer";
              break;
          case HTML:
              contentType = "text/html";
              break;
          case PDF:
              contentType = "application/pdf";
              break;
          case OXML:
              contentType = "text/xml";
              break;
          case DOC:
              contentType = "application/msword";
              break;
          case XLS:
              contentType = "application/vnd.ms-excel";
              break;
          case TEXT:
              contentType = "text/plain";
              break;
          case SPW:
              contentType = "application/x-vnd.spss-statistics-publish";
              break;
          case SAV:
              contentType = "application/x-vnd.spss-statistics-data";
              break;
          case TABTEXT:
              contentType = "text/plain";
              break;
          default:
              break;
      }
      return contentType;
    }
}
